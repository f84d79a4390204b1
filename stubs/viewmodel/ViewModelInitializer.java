// Declaration of lifecycle's ViewModelInitializer (compile-only: only BillingAdsHost names it).
package viewmodel;

public class ViewModelInitializer {
    public Class modelClass;
    public Factory factory;

    public interface Factory {
        Object invoke(Object extras);
    }
}

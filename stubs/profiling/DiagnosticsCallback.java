// Declaration of profileinstaller's DiagnosticsCallback (compile-only: only BillingAdsHost names it).
package profiling;

import java.io.Serializable;

public interface DiagnosticsCallback {
    void onDiagnosticReceived();

    void onResultReceived(int code, Serializable data);
}

// Stand-in for Play Core's in-app update component: provides the update manager.
package appupdate;

import java.util.function.Supplier;

import modules.PlayCoreContext;

public class UpdateComponent {
    public final Supplier<Object> managerProvider;

    public UpdateComponent(PlayCoreContext playCoreContext) {
        UpdateManager manager = new UpdateManager(playCoreContext.context);
        managerProvider = () -> manager;
    }
}

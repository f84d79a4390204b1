package appupdate;

import java.util.function.Supplier;

import modules.PlayCoreContext;

// Stand-in for Play Core's in-app update component: provides the update manager.
public class UpdateComponent {
    public final Supplier<Object> managerProvider;

    public UpdateComponent(PlayCoreContext playCoreContext) {
        UpdateManager manager = new UpdateManager(playCoreContext.context);
        managerProvider = () -> manager;
    }
}

package app.handlers;

import binding.SettingsItemBinding;

public final class SettingsHolderB extends k0.d0_2{

    /**
     * Kept so the item's views stay reachable after the root goes to the superclass.
     */
    public final SettingsItemBinding settings;

    public SettingsHolderB(SettingsItemBinding settings){
        super(settings.root);
        this.settings = settings;
    }

}

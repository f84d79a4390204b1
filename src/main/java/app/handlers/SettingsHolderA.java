package app.handlers;

import binding.SettingsItemBinding;

public final class SettingsHolderA extends k0.d0_2{

    /**
     * Kept so the item's views stay reachable after the root goes to the superclass.
     */
    public final SettingsItemBinding settings;

    public SettingsHolderA(SettingsItemBinding settings){
        super(settings.root);
        this.settings = settings;
    }

}

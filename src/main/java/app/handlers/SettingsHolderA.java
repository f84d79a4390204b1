package app.handlers;

import cards.IconCardBinding;

public final class SettingsHolderA extends k0.d0_2{

    /**
     * Kept so the item's views stay reachable after the root goes to the superclass.
     */
    public final IconCardBinding settings;

    public SettingsHolderA(IconCardBinding settings){
        super(settings.root);
        this.settings = settings;
    }

}

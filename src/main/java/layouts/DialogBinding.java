/*
 * Covers two layouts with one class. The constructor fills the fact-card fields, while inflate
 * builds the favourite dialog, reusing secondary for its name field and setting the dialog-only
 * fields afterwards. Fields the chosen form does not use stay null.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrirel.agecalculator.R;

/**
 * Binding of a fact card (root, icon, primary, secondary, tertiary) and of the save-favourite
 * dialog (root, countText, secondary = the name field, saveButton, cancelButton).
 */
public final class DialogBinding {
    public final Object root;
    public final Object icon;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public Object countText;
    public Object saveButton;
    public Object cancelButton;

    public DialogBinding(Object root, Object icon, Object primary, Object secondary,
                         Object tertiary, int mode) {
        this.root = root;
        this.icon = icon;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Inflates the favourite dialog without attaching it, for the dialog's setContentView.
     */
    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the view is not added to parent; parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.dialog_favorite, parent, false);
        DialogBinding binding = new DialogBinding(root, null, null,
                root.findViewById(R.id.fav_name), null, 0);
        // findViewById returns null when the id is missing from the layout, so a renamed id shows
        // up later as a null field.
        binding.countText = root.findViewById(R.id.fav_count);
        binding.saveButton = root.findViewById(R.id.fav_save);
        binding.cancelButton = root.findViewById(R.id.fav_cancel);
        return binding;
    }
}

/*
 * Holds the splash layout's four views as final fields, copied from the constructor's arguments.
 */
package layouts;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

// View binding of the splash layout (activity_display).
public final class DisplayBinding {
    public final Button button;
    public final ImageView imageView;
    public final LottieAnimationView animationView;
    public final TextView textView;

    /**
     * Each argument after root has a different view type, so putting them in the wrong order fails
     * to compile rather than binding the wrong view.
     */
    public DisplayBinding(ConstraintLayout root, Button button, ImageView imageView,
                          LottieAnimationView animationView, TextView textView) {
        this.button = button;
        this.imageView = imageView;
        this.animationView = animationView;
        this.textView = textView;
    }
}

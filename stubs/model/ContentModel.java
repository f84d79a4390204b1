// Declaration of Lottie's ContentModel (compile-only: only the Lottie classes merged into app/billing name it).
package model;

import content.Content;
import core.AnimatedDrawable;
import core.AnimationComposition;
import layer.BaseLayer;

public interface ContentModel {
    Content toContent(AnimatedDrawable drawable, AnimationComposition composition, BaseLayer layer);
}

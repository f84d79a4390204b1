/*
 * Holds a root and up to two more views, sorting them into content and text by a mode number.
 */
package databinding;

/**
 * View binding of the favourites page (mode 22: root, content, text), of a pair row (mode 24:
 * root, text, content) and of a favourite card, of which only the root is read.
 */
public final class TextContentBinding {
    public final Object root;
    public Object content;
    public Object text;

    /**
     * Only 24 swaps the pair. With mode 24, first goes to text; with any other mode, 22 included,
     * first goes to content.
     */
    public TextContentBinding(Object root, Object first, Object second, int mode) {
        this.root = root;
        this.content = mode == 24 ? second : first;
        this.text = mode == 24 ? first : second;
    }

    /**
     * Stores only root; content and text stay null.
     */
    public TextContentBinding(Object root, Object button, Object button2, Object detail, Object icon,
                          Object note, Object rd, Object rd2, Object time) {
        this.root = root;
    }
}

package holders;

/**
 * View binding of the favourites page (root, content, text), of a pair row (root and its two
 * texts in the same slots) and of a favourite card, of which only the root is read.
 */
public final class BackgroundTask {
    public final Object root;
    public Object content;
    public Object text;

    public BackgroundTask(Object root, Object content, Object text, int mode) {
        this.root = root;
        this.content = content;
        this.text = text;
    }

    public BackgroundTask(Object root, Object button, Object button2, Object detail, Object icon,
                          Object note, Object rd, Object rd2, Object time) {
        this.root = root;
    }
}

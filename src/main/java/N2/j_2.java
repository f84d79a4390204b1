package N2;

/**
 * Binding of the tools tab: a is the root, b to l the eleven tool cards.
 */
public final class j_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;

    public j_2(int mode) {
    }
}

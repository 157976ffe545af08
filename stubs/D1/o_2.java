// Stand-in for Okio's path.
package D1;

public final class o_2 {
    public final ByteString c;

    public o_2(String text) {
        this.c = new ByteString(text);
    }

    @Override
    public String toString() {
        return c.n();
    }
}

// Stand-in for the store library's single-process coordinator of one file.
package L;

public final class c0_2 {
    public final String filePath;

    public c0_2(String filePath) {
        this.filePath = filePath;
    }
}

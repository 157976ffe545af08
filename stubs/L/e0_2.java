// Stand-in for the store library's storage: opens a connection to its file.
package L;

public interface e0_2 {
    Object createConnection();
}

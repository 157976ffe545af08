// Stand-in for the store library's storage: opens a connection to its file.
package datastore;

public interface Storage {
    Object createConnection();
}

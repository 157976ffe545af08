// Stand-in for the store library's data store.
package stores;

public interface StoreHandle {
}

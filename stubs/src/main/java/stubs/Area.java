// Stand-in for the app's backend (not part of the app): one API area's routes.
package stubs;

/** Each *Handlers class is one area: it registers its routes and reads/writes the shared store. */
public interface Area {
    void register(Router router, Store store);
}

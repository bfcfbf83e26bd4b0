/*
 * Declares one call that loads every route.
 */
package contract;

public interface RouteContract {

    void getAllRoutes();

}

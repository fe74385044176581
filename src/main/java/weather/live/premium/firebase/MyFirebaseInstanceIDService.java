/*
 * Declares an empty class in this package, with no fields, methods or behaviour.
 */
package weather.live.premium.firebase;

public class MyFirebaseInstanceIDService {
}

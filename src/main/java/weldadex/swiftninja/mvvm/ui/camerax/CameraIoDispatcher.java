/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package weldadex.swiftninja.mvvm.ui.camerax;

public abstract class CameraIoDispatcher {}

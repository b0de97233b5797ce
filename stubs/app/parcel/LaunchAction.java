// Stand-in for the reconstruction's app.parcel.LaunchAction: the base app.parcel.IntentLaunchAction extends, with the one method it overrides.
package app.parcel;

public abstract class LaunchAction {
    public abstract void launch();
}

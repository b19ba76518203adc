// Stands in for EventBus's subscription (org.greenrobot.eventbus.Subscription, package-private in
// eventbus 3.2.0) that ResultCallback receives with each event. ResultCallback reads none of its
// members.
package unnamed;

public final class ResultSource {
}

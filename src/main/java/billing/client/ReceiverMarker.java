package billing.client;

/*
 * Marker type used only to tell constructors apart; always passed as null.
 */
public final class ReceiverMarker {
}

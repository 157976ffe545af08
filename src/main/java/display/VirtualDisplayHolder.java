package display;

/**
 * Holds the capture's virtual display. Code that changes it locks this holder.
 */
public final class VirtualDisplayHolder {

    public Object display;
}

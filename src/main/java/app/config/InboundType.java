package app.config;

/**
 * Where the parcels of an inbound scan come from; the scan's order carries it as its inbound type.
 */
public enum InboundType {
    VAN_FROM_WELDADEX
}

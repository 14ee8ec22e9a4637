package io.dcloud.feature;

/**
 * Stand-in for the hybrid runtime's native plug-in base: the runtime calls a plug-in's public methods
 * by name with the calling web view and the page's arguments (a JSON array).
 */
public abstract class StandardFeature {
}

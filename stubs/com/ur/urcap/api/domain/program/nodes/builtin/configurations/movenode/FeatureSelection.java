// Stand-in for the plug-in API type FeatureSelection, which can't be had here.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

public interface FeatureSelection {
}

// Stand-in for the plug-in API type WaypointNodeConfig, which can't be had here.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

public interface WaypointNodeConfig {
}

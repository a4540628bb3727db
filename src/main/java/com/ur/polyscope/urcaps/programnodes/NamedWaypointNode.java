package com.ur.polyscope.urcaps.programnodes;

import com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode;

/**
 * Waypoint node whose label name can be read and changed.
 */
public interface NamedWaypointNode extends WaypointNode {

    /**
     * Returns the name of the label for the described waypoint.
     *
     * @return the name of the named waypoint
     */
    String getName();

    /**
     * Sets the name of the label for the waypoint.
     *
     * @param name the named waypoint name
     */
    void setName(String name);

}

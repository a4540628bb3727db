package com.ur.polyscope.urcaps.programnodes;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfig;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;

/**
 * Waypoint configuration that stores both the from and to poses and joint positions, the to values
 * being relative to the from values.
 */
public interface RelativePositionWaypointNodeConfig extends WaypointNodeConfig {

	/**
	 * The current blend parameter of the waypoint.
	 * 
	 * @return the current blend parameter of the waypoint.
	 */
	BlendParameters getBlendParameter();

	/**
	 * The current waypoint motion parameters the waypoint.
	 * 
	 * @return the current waypoint motion parameters the waypoint.
	 */
	WaypointMotionParameters getWaypointMotionParameters();

	/**
	 * The pose from which the waypoint is relative to.
	 * 
	 * @return the pose from which the waypoint is relative to.
	 */
	Pose getFromPose();

	/**
	 * The pose of the waypoint calculated relative to the from pose.
	 * 
	 * @return the pose of the waypoint calculated relative to the from pose.
	 */
	Pose getToPose();

	/**
	 * The JointPositions from which the waypoint is relative to.
	 * 
	 * @return the JointPositions from which the waypoint is relative to.
	 */
	JointPositions getFromQ();

	/**
	 * The JointPositions of the waypoint calculated relative to the from
	 * JointPositions.
	 * 
	 * @return the JointPositions of the waypoint calculated relative to the
	 *         from JointPositions.
	 */
	JointPositions getToQ();
}

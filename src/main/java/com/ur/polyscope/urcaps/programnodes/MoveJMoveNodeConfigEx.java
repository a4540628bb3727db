package com.ur.polyscope.urcaps.programnodes;

import com.ur.polyscope.program.nodes.move.PositionType;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMoveNodeConfig;

/**
 * Extends the public MoveJ configuration with the position type and feature selection of the node.
 */
public interface MoveJMoveNodeConfigEx extends MoveJMoveNodeConfig {

	/**
	 * Returns the position type of the MoveJ node
	 * 
	 * @return position type of the MoveJ node
	 */
	PositionType getPositionType();

	/**
	 * Returns the FeatureSelection of the MoveJ node
	 * 
	 * @return FeatureSelection of the MoveJ node
	 */
	FeatureSelection getFeatureSelection();

}

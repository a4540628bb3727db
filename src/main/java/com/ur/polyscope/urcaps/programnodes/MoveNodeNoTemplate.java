package com.ur.polyscope.urcaps.programnodes;

import com.ur.urcap.api.domain.program.nodes.builtin.MoveNode;

/**
 * Marker interface for a MoveNode without a template.
 */
public interface MoveNodeNoTemplate extends MoveNode {
}

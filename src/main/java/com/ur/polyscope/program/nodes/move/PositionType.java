package com.ur.polyscope.program.nodes.move;

/**
 * How the position of a MoveJ node is given.
 */
public enum PositionType {
}

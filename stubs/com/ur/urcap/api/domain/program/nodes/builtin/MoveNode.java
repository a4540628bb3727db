// Stand-in for the plug-in API type MoveNode, which can't be had here.
package com.ur.urcap.api.domain.program.nodes.builtin;

public interface MoveNode {
}

// Stand-in for the plug-in API type MoveJMoveNodeConfig, which can't be had here.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

public interface MoveJMoveNodeConfig {
}

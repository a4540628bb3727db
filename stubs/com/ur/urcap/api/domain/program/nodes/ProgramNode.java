// Stand-in for the plug-in API type ProgramNode, which can't be had here.
package com.ur.urcap.api.domain.program.nodes;

public interface ProgramNode {
}

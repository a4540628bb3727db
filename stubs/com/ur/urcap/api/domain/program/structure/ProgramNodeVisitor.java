// Stand-in for the plug-in API type ProgramNodeVisitor, which can't be had here.
package com.ur.urcap.api.domain.program.structure;

public interface ProgramNodeVisitor {
}

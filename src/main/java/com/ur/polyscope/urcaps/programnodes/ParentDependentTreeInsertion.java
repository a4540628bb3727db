package com.ur.polyscope.urcaps.programnodes;

/**
 * This interface is used, when re-applying an exported tree in another position.
 *
 */
public interface ParentDependentTreeInsertion {

    /**
     * This function gets executed, when there is a need to re-apply a previously exported tree.
     */
    public void reApplyConfig();

}

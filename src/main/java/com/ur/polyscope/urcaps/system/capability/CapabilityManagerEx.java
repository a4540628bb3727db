package com.ur.polyscope.urcaps.system.capability;

import com.ur.urcap.api.domain.system.capability.Capability;
import com.ur.urcap.api.domain.system.capability.CapabilityManager;

/**
 * Capability management.
 * 
 */
public interface CapabilityManagerEx extends CapabilityManager {

	/**
	 * Adds the capability.
	 * 
	 * @param capability
	 *            The Capability to add
	 */
	void addCapability(Capability capability);
	
	/**
	 * 
	 * @param capability
	 *            The Capability to check
	 */
	void assertCapability(Capability capability);
}

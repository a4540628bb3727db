// Stand-in for the plug-in API type CapabilityManager, which can't be had here.
package com.ur.urcap.api.domain.system.capability;

public interface CapabilityManager {
}

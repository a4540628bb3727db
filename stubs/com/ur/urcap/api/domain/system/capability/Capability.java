// Stand-in for the plug-in API type Capability, which can't be had here.
package com.ur.urcap.api.domain.system.capability;

public interface Capability {
}

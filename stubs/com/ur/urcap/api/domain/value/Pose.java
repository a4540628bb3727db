// Stand-in for the plug-in API type Pose, which can't be had here.
package com.ur.urcap.api.domain.value;

public interface Pose {
}

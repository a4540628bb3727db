/*
 * Creates JointPositions values for the six robot joints by passing the raw numbers, their unit
 * and the injected SimpleValueFactory to JointPositionsImpl; the factory holds no other state.
 */
package com.ur.polyscope.urcaps.jointposition;

import com.ur.urcap.api.domain.value.jointposition.JointPositionFactory;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;

import javax.inject.Inject;

public class JointPositionFactoryImpl implements JointPositionFactory {

    private final SimpleValueFactory valueFactory;

    @Inject
    public JointPositionFactoryImpl(final SimpleValueFactory valueFactory) {
        this.valueFactory = valueFactory;
    }

    @Override
    public JointPositions createJointPositions(double base, double shoulder, double elbow, double wrist1, double wrist2, double wrist3,
                                               Angle.Unit unit) {
        // Arguments are passed on in the same order, base first and wrist3 last, so
        // JointPositionsImpl stores the joints in that index order.
        return new JointPositionsImpl(valueFactory, base, shoulder, elbow, wrist1, wrist2, wrist3, unit);
    }

    @Override
    public String toString() {
        return "JointPositionFactory{}";
    }
}

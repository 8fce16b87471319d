/*
 * Callbacks notified when a Ken Burns transition begins and when it finishes.
 */
package com.evreto.kabali.views.kenburns;

public interface TransitionListener {

    void onTransitionStart(KenBurnsTransition transition);

    void onTransitionEnd(KenBurnsTransition transition);
}

package app.shared.viewmodel;

import k.q.b0;

/**
 * Declares no members of its own, so all behaviour comes from the superclass.
 */
public final class SharedViewModel extends b0 
{
}

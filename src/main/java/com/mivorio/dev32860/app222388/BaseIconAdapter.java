package com.mivorio.dev32860.app222388;

/**
 * Has no members; subclasses add the behaviour.
 */
public abstract class BaseIconAdapter {
}

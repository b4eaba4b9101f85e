package com.ixvonix.lib;

/**
 * Where an installation's registration stands; stored by ordinal.
 */
public enum RegistrationStatus {
    ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR
}

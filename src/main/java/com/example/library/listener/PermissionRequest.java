package com.example.library.listener;

/**
 * Handed to a rationale dialog; proceed() asks the system for the permissions.
 */
public interface PermissionRequest {

    void proceed();
}

/*
 * Runs a Runnable that must call System.exit and returns the exit status instead of letting the
 * JVM end. It does this by installing a SecurityManager whose checkExit throws a private exception
 * carrying the status.
 */
package com.quavivik.snail.main;

/** Runs code that ends the process with System.exit, and returns the status instead of exiting. */
@SuppressWarnings("removal")
final class ExitTrap {

    private static final class Exit extends SecurityException {
        final int status;

        Exit(int status) {
            this.status = status;
        }
    }

    private ExitTrap() {
    }

    static int run(Runnable code) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new Exit(status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            code.run();
            throw new AssertionError("System.exit was not called");
        } catch (Exit e) {
            return e.status;
        } finally {
            System.setSecurityManager(previous);
        }
    }
}

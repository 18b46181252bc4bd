/*
 * Throwable with a fixed Spanish unauthorized-access message, raised by SingleErrorHandler on HTTP
 * 401.
 */
package com.callarix.data.repository.error;

public class UnauthorizedException extends Throwable {

    public UnauthorizedException() {
        super("Acceso no autorizado: No se puede acceder al recurso especificado.");
    }
}

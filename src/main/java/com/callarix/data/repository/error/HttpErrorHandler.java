/*
 * Builds a table from HTTP status codes to Spanish messages for the user and hands it to the
 * inherited HttpErrorHandling through set. SingleErrorHandler reads these messages back with
 * getErrorByHttpCode when an error body carries no message of its own.
 */
package com.callarix.data.repository.error;

import java.util.HashMap;
import java.util.Map;

import mx.torravio.core.rxextensions.HttpErrorHandling;

public class HttpErrorHandler extends HttpErrorHandling {

  private static final String HTTP_400 = "Solicitud incorrecta: el servidor no pudo entender la " +
      "solicitud debido a una sintaxis no válida.";
  /**
   * SingleErrorHandler turns a 401 that has a response into UnauthorizedException before any
   * lookup, so this entry is not read on that path.
   */
  private static final String HTTP_401 =
      "No autorizado: la autenticación es necesaria para obtener la respuesta solicitada.";
  private static final String HTTP_403 = "Prohibido: el cliente no tiene derechos de acceso al " +
      "contenido, por lo que el servidor lo rechaza para dar la respuesta adecuada.";
  private static final String HTTP_404 =
      "Recurso no encontrado: el servidor no puede encontrar el recurso solicitado.";
  private static final String HTTP_405 =
      "Método no permitido: el servidor conoce el método de solicitud pero se ha inhabilitado y " +
          "no se puede usar.";
  private static final String HTTP_502 = "Puerta de enlace no válida: el servidor actuaba como una" +
      " puerta de enlace o proxy y recibía una respuesta no válida del servidor ascendente.";

  private static final String HTTP_DEFAULT = "La solicitud HTTP específica ha sido interrumpida";

  private final Map<Integer, String> mapCodes = new HashMap<>();

  public HttpErrorHandler() {
    mapCodes.put(400, HTTP_400);
    mapCodes.put(401, HTTP_401);
    mapCodes.put(403, HTTP_403);
    mapCodes.put(404, HTTP_404);
    mapCodes.put(405, HTTP_405);
    mapCodes.put(502, HTTP_502);
    // Key 0 is not an HTTP status; it holds the generic interrupted-request text alongside the
    // real codes.
    mapCodes.put(0, HTTP_DEFAULT);
    set(mapCodes);
  }
}

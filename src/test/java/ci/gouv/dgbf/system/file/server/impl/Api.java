/*
 * Helpers through which the tests call the running service over HTTP with RestAssured. Every JSON
 * body gets default who and session values, so audited operations always have them. The create
 * helpers assert 201 and return the response text, which is the new identifier.
 */
package ci.gouv.dgbf.system.file.server.impl;

import static io.restassured.RestAssured.given;

import io.restassured.http.ContentType;
import io.restassured.response.Response;
import io.restassured.specification.RequestSpecification;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * The calls that the tests make as a caller of the service would.
 */
final class Api {

	static RequestSpecification json(Map<String, Object> body) {
		// Copies the body into a HashMap, because a Map.of argument cannot be changed and the
		// defaults have to be added.
		Map<String, Object> withAudit = new HashMap<>(body);
		// putIfAbsent lets a test override the auditing values by putting its own into the body.
		withAudit.putIfAbsent("who", "alice");
		withAudit.putIfAbsent("session", "s1");
		return given().contentType(ContentType.JSON).body(withAudit);
	}

	static String create(String path, Map<String, Object> body) {
		// Fails the test unless the status is 201, then returns the plain-text body, which is the
		// created identifier.
		return json(body).post(path).then().statusCode(201).extract().asString();
	}

	static String owner(String code, String name) {
		return create("/proprietaires", Map.of("code", code, "name", name));
	}

	static Response postFile(String ownerIdentifier, String name, byte[] bytes, String contentType) {
		// The bytes go as base64 text, the JSON form that the DTOs take for byte arrays. A HashMap
		// is used because the content type may be left out.
		Map<String, Object> body = new HashMap<>(Map.of("ownerIdentifier", ownerIdentifier, "name", name, "bytes", Base64.getEncoder().encodeToString(bytes)));
		// With a null content type the field is left out of the body entirely, so the server
		// detects the type from the bytes.
		if (contentType != null)
			body.put("contentType", contentType);
		return json(body).post("/fichiers");
	}

	static String file(String ownerIdentifier, String name, String content) {
		// String.getBytes uses the platform default charset, so tests that compare bytes rely on
		// that charset on both sides.
		return postFile(ownerIdentifier, name, content.getBytes(), null).then().statusCode(201).extract().asString();
	}

	static String group() {
		// A group body holds no fields, so only the defaults from json are posted.
		return create("/groupes", Map.of());
	}

	static String link(String fileIdentifier, String groupIdentifier) {
		return create("/fichiers-groupes", Map.of("fileIdentifier", fileIdentifier, "groupIdentifier", groupIdentifier));
	}
}

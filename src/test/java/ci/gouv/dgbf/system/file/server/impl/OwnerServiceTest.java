/*
 * Checks the owner endpoints over HTTP with REST Assured: create, read by path or by filter with
 * projections, list order, update, delete, refusals, and the log records that each write leaves.
 * Owners come from the Api helper owner(code, name), which gives back the new identifier that
 * later requests use.
 */
package ci.gouv.dgbf.system.file.server.impl;

import static ci.gouv.dgbf.system.file.server.impl.Api.json;
import static ci.gouv.dgbf.system.file.server.impl.Api.owner;
import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;

import ci.gouv.dgbf.system.logging.server.api.LogClient;

import io.quarkus.test.junit.QuarkusTest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

@QuarkusTest
class OwnerServiceTest {

	@Test
	void createsAndReadsByIdentifier() {
		String identifier = owner("C1", "Kouassi");
		given().get("/proprietaires/{id}", identifier).then().statusCode(200).body("code", is("C1"), "name", is("Kouassi"));
	}

	@Test
	void updates() {
		String identifier = owner("U1", "Avant");
		json(Map.of("code", "U2", "name", "Après")).put("/proprietaires/{id}", identifier).then().statusCode(204);
		given().get("/proprietaires/{id}", identifier).then().body("code", is("U2"), "name", is("Après"));
	}

	@Test
	void deletes() {
		String identifier = owner("D1", "Supprimé");
		given().delete("/proprietaires/{id}", identifier).then().statusCode(204);
		given().get("/proprietaires/{id}", identifier).then().statusCode(404);
	}

	@Test
	void readsOneByFilterWithProjections() {
		String identifier = owner("F1", "Filtré");
		// Asking only for the libelle projection returns the name and leaves code null.
		given().queryParam("identifiant", identifier).queryParam("projections", "libelle").get("/proprietaires/un")
			.then().statusCode(200).body("name", is("Filtré"), "code", nullValue());
	}

	@Test
	void readsManySortedByNameThenCode() {
		owner("T2", "Tri B");
		owner("T3", "Tri A");
		owner("T1", "Tri B");
		List<Map<String, String>> datas = given().get("/proprietaires").then().statusCode(200).extract().jsonPath().getList("datas");
		// Only owners whose name starts with "Tri " are kept, because owners from other tests
		// share the list. Sorting by name then code puts Tri A (T3) first, then Tri B as T1 before
		// T2.
		assertEquals(List.of("T3", "T1", "T2"), datas.stream().filter(data -> data.get("name").startsWith("Tri ")).map(data -> data.get("code")).toList());
	}

	@Test
	void refusesBlankCodeOrNameAndWritesNothing() {
		// The count before and after shows that the refused create wrote no row.
		int count = given().get("/proprietaires").jsonPath().getList("datas").size();
		// A whitespace-only code and an empty name are both refused in one 400 answer, with the
		// code message first.
		json(Map.of("code", " ", "name", "")).post("/proprietaires").then().statusCode(400)
			.body("", contains("Le code de propriétaire est obligatoire", "Le libellé de propriétaire est obligatoire"));
		assertEquals(count, given().get("/proprietaires").jsonPath().getList("datas").size());

		String identifier = owner("B1", "Gardé");
		json(Map.of("code", "B2", "name", " ")).put("/proprietaires/{id}", identifier).then().statusCode(400)
			.body("", contains("Le libellé de propriétaire est obligatoire"));
		// Code is still B1, so a refused update writes none of its values, not even the valid
		// code.
		given().get("/proprietaires/{id}", identifier).then().body("code", is("B1"), "name", is("Gardé"));
	}

	@Test
	void answersUnknownIdentifier() {
		// Unknown identifiers answer 400 with a message on writes but 404 on reads.
		json(Map.of("code", "X", "name", "Y")).put("/proprietaires/inconnu").then().statusCode(400)
			.body("", contains("Aucun propriétaire identifié par inconnu"));
		given().delete("/proprietaires/inconnu").then().statusCode(400).body("", contains("Aucun propriétaire identifié par inconnu"));
		given().get("/proprietaires/inconnu").then().statusCode(404);
		given().queryParam("identifiant", "inconnu").get("/proprietaires/un").then().statusCode(404);
	}

	@Test
	void eachWriteReachesTheLogClientWithWhoAndSession() {
		List<LogRecord> records = new ArrayList<>();
		Handler handler = new Handler() {
			@Override public void publish(LogRecord record) { records.add(record); }
			@Override public void flush() {}
			@Override public void close() {}
		};
		Logger logger = Logger.getLogger(LogClient.class.getName());
		logger.addHandler(handler);
		String identifier;
		try {
			identifier = owner("L1", "Journalisé");
			// The update sends who and session in the JSON body, while the delete sends them as
			// query parameters.
			json(Map.of("code", "L2", "name", "Journalisé", "who", "bob", "session", "s2")).put("/proprietaires/{id}", identifier);
			given().queryParam("who", "carol").queryParam("session", "s3").delete("/proprietaires/{id}", identifier);
		} finally {
			// Removing the handler in finally stops it from collecting records after this test,
			// even when a request throws.
			logger.removeHandler(handler);
		}
		// Exactly three records are expected, one per write and in order. The first assumes that
		// owner() sent who alice and session s1.
		assertEquals(List.of(List.of("Création de propriétaire " + identifier, "alice", "s1")
				, List.of("Modification de propriétaire " + identifier, "bob", "s2"), List.of("Suppression de propriétaire " + identifier, "carol", "s3")),
			records.stream().map(record -> List.of(record.getParameters())).toList());
	}
}

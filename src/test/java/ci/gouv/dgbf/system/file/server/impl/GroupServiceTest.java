/*
 * Drives the group and file-group link endpoints of the running Quarkus application over HTTP with
 * REST Assured, checking reads, listing order, refusals of unknown references and deletes. Each
 * Api helper gives back an identifier that later requests use. List checks either filter by group
 * or use hasItem, so rows left by other tests do not change their outcome.
 */
package ci.gouv.dgbf.system.file.server.impl;

import static ci.gouv.dgbf.system.file.server.impl.Api.file;
import static ci.gouv.dgbf.system.file.server.impl.Api.group;
import static ci.gouv.dgbf.system.file.server.impl.Api.json;
import static ci.gouv.dgbf.system.file.server.impl.Api.link;
import static ci.gouv.dgbf.system.file.server.impl.Api.owner;
import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.is;

import io.quarkus.test.junit.QuarkusTest;

import java.util.Map;

import org.junit.jupiter.api.Test;

@QuarkusTest
class GroupServiceTest {

	@Test
	void createsAndReadsGroups() {
		String group = group();
		String other = group();
		// Reading two groups shows that each lookup matches its own identifier and not just any
		// group.
		given().queryParam("identifiant", group).get("/groupes/un").then().statusCode(200).body("identifier", is(group));
		given().queryParam("identifiant", other).get("/groupes/un").then().statusCode(200).body("identifier", is(other));
		given().get("/groupes").then().statusCode(200).body("datas.identifier", hasItem(group));
		// An identifier that matches no group answers 404.
		given().queryParam("identifiant", "absent").get("/groupes/un").then().statusCode(404);
	}

	@Test
	void linksAFileAndReadsTheLink() {
		String owner = owner("GL", "Lien");
		String file = file(owner, "lié.txt", "lié");
		String group = group();
		String link = link(file, group);
		// A second link in the same group makes the read below pick one link out of several.
		link(file(owner, "autre.txt", "autre"), group);
		given().queryParam("identifiant", link).get("/fichiers-groupes/un").then().statusCode(200).body("identifier", is(link)
			, "fileIdentifier", is(file), "fileAsString", is("lié.txt"), "fileOwnerIdentifier", is(owner), "groupIdentifier", is(group));
	}

	@Test
	void refusesALinkWithUnknownFileAndGroupWithBothMessages() {
		// Both references are unknown, and one 400 answer lists both messages with the file
		// message first, so validation gathers every fault instead of stopping at the first.
		json(Map.of("fileIdentifier", "absent", "groupIdentifier", "inconnu")).post("/fichiers-groupes").then().statusCode(400)
			.body("", contains("Aucun fichier identifié par absent", "Aucun groupe de fichiers identifié par inconnu"));
	}

	@Test
	void listsAGroupsLinksAndFilesInFileNameOrder() {
		String owner = owner("GO", "Ordre");
		String c = file(owner, "c.txt", "c");
		String a = file(owner, "a.txt", "a");
		String b = file(owner, "b.txt", "b");
		String group = group();
		String other = group();
		link(c, group);
		link(a, group);
		link(b, other);
		// The files are made in the order c, a, b, and b is linked to the other group. The
		// expected a.txt, c.txt therefore shows both the idGroupe filter and the sort by file name
		// rather than by creation order.
		given().queryParam("idGroupe", group).queryParam("projections", "fichierChaine").get("/fichiers-groupes")
			.then().statusCode(200).body("datas.fileAsString", contains("a.txt", "c.txt"));
		given().queryParam("idGroupe", group).queryParam("projections", "nom").get("/fichiers")
			.then().statusCode(200).body("datas.name", contains("a.txt", "c.txt"));
	}

	@Test
	void deletesAGroupWithItsLinksAndKeepsTheFiles() {
		String file = file(owner("GD", "Suppression"), "reste.txt", "reste");
		String group = group();
		String link = link(file, group);
		// The group is gone and its link goes with it (404), but the linked file still answers
		// 200.
		given().delete("/groupes/{id}", group).then().statusCode(204);
		given().queryParam("identifiant", group).get("/groupes/un").then().statusCode(404);
		given().queryParam("identifiant", link).get("/fichiers-groupes/un").then().statusCode(404);
		given().get("/fichiers/{id}", file).then().statusCode(200);
	}

	@Test
	void deletesALink() {
		String group = group();
		String link = link(file(owner("GX", "Délien"), "x.txt", "x"), group);
		given().delete("/fichiers-groupes/{id}", link).then().statusCode(204);
		given().queryParam("idGroupe", group).get("/fichiers-groupes").then().body("datas", empty());
	}
}

/*
 * Integration tests that run against a Quarkus instance and drive FileService over HTTP through
 * the Api helpers, asserting statuses, JSON fields and error message lists. Stored contents are
 * checked directly through FileBytesPersistence. The tests share one database, so each test
 * creates owners with its own codes, and the checks on shared lists keep only its own rows.
 */
package ci.gouv.dgbf.system.file.server.impl;

import static ci.gouv.dgbf.system.file.server.impl.Api.file;
import static ci.gouv.dgbf.system.file.server.impl.Api.owner;
import static ci.gouv.dgbf.system.file.server.impl.Api.postFile;
import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ci.gouv.dgbf.system.file.server.impl.persistence.FileBytes;
import ci.gouv.dgbf.system.file.server.impl.persistence.FileBytesPersistence;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.junit.QuarkusTest;

import jakarta.inject.Inject;

import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;

import org.junit.jupiter.api.Test;

@QuarkusTest
class FileServiceTest {

	// A 1x1 grey PNG
	static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNgAAAAAgABSK+kcQAAAABJRU5ErkJggg==");

	@Inject FileBytesPersistence bytesPersistence;

	FileBytes fileBytes(String identifier) {
		// Runs the lookup in a new transaction of its own, because the test method has none. It
		// returns what the persistence finds, which the delete test expects to be null.
		return QuarkusTransaction.requiringNew().call(() -> bytesPersistence.getByIdentifier(identifier));
	}

	@Test
	void uploadsAndReadsByIdentifier() {
		String owner = owner("FU", "Upload");
		// Bonjour is 7 bytes in the encoding getBytes uses, hence 7 as the size text below.
		String identifier = postFile(owner, "note.txt", "Bonjour".getBytes(), "text/x-note").then().statusCode(201).extract().asString();
		given().get("/fichiers/{id}", identifier).then().statusCode(200).body("name", is("note.txt"), "contentType", is("text/x-note")
			, "numberOfBytesAsString", is("7"), "ownerIdentifier", is(owner), "ownerAsString", is("Upload")
			, "bytes", is(Base64.getEncoder().encodeToString("Bonjour".getBytes())));
		FileBytes bytes = fileBytes(identifier);
		assertArrayEquals("Bonjour".getBytes(), bytes.bytes());
		// The audit holds the default who value that Api.json put into the create body.
		assertEquals("alice", bytes.getAudit().getWho());
	}

	@Test
	void readsOneAndManyByOwnerSortedByOwnerThenName() {
		String zed = owner("FZ", "Zed");
		String abe = owner("FA", "Abe");
		file(zed, "a.txt", "z a");
		file(abe, "b.txt", "a b");
		file(abe, "a.txt", "a a");
		// The two projections ask for owner text and name only. The Groovy path keeps rows of this
		// test's two owners, since other tests add files to the same table. The expected order,
		// Abe before Zed and then a.txt before b.txt, shows sorting by owner text and then by
		// name.
		List<String> names = given().queryParam("projections", "proprietaireChaine").queryParam("projections", "nom").get("/fichiers")
			.jsonPath().getList("datas.findAll { it.ownerAsString == 'Zed' || it.ownerAsString == 'Abe' }.collect { it.ownerAsString + '/' + it.name }");
		assertEquals(List.of("Abe/a.txt", "Abe/b.txt", "Zed/a.txt"), names);
		given().queryParam("idProprietaire", abe).get("/fichiers").then().body("datas.name", contains("a.txt", "b.txt"));
		// Zed owns a single file, so getOne filtered by that owner finds exactly a.txt.
		given().queryParam("idProprietaire", zed).get("/fichiers/un").then().statusCode(200).body("name", is("a.txt"));
	}

	@Test
	void downloadsTheRawContentForItsOwnerOnly() {
		String owner = owner("FD", "Download");
		String identifier = postFile(owner, "pixel.png", PNG, null).then().statusCode(201).extract().asString();
		// The PNG was uploaded without a type, so image/png here also shows detection from the
		// bytes, and the body must match the upload byte for byte.
		byte[] body = given().queryParam("idProprietaire", owner).get("/fichiers/{id}/octets", identifier)
			.then().statusCode(200).contentType("image/png").extract().asByteArray();
		assertArrayEquals(PNG, body);
		String pdf = postFile(owner, "note.pdf", "Bonjour".getBytes(), "pdf").then().statusCode(201).extract().asString();
		given().queryParam("idProprietaire", owner).get("/fichiers/{id}/octets", pdf)
			.then().statusCode(200).contentType("application/octet-stream").body(is("Bonjour"));

		// A real owner that does not own the file gets only the belonging message.
		given().queryParam("idProprietaire", owner("FO", "Other")).get("/fichiers/{id}/octets", identifier)
			.then().statusCode(400).body("", contains("Le propriétaire ne possède pas le fichier"));
		// Unknown owner and unknown file together give all three messages in this order, because
		// FileDownloadBusiness collects every check before it throws.
		given().queryParam("idProprietaire", "inconnu").get("/fichiers/{id}/octets", "absent").then().statusCode(400)
			.body("", contains("Aucun propriétaire identifié par inconnu", "Aucun fichier identifié par absent", "Le propriétaire ne possède pas le fichier"));
	}

	@Test
	void deletesTheFileAndItsContent() {
		String identifier = file(owner("FX", "Delete"), "gone.txt", "gone");
		// Delete answers 204, as a void JAX-RS method does, and takes the auditing values from the
		// query string.
		given().queryParam("who", "bob").queryParam("session", "s2").delete("/fichiers/{id}", identifier).then().statusCode(204);
		given().get("/fichiers/{id}", identifier).then().statusCode(404);
		// Deleting the file also removes its stored content row.
		assertNull(fileBytes(identifier));
	}

	@Test
	void refusesBlankNameEmptyContentAndUnknownOwner() {
		// A name of a single space counts as blank. Both messages come back together, so
		// validation goes on after the first failure.
		postFile(owner("FR", "Refus"), " ", new byte[0], null).then().statusCode(400)
			.body("", contains("Le nom du fichier est obligatoire", "Le contenu du fichier est obligatoire"));
		postFile("inconnu", "a.txt", "a".getBytes(), null).then().statusCode(400).body("", contains("Aucun propriétaire identifié par inconnu"));
	}

	@Test
	void refusesTheSameContentTwiceForOneOwnerOnly() throws Exception {
		String first = owner("FS", "Same");
		file(first, "one.txt", "même contenu");
		// The same content under the same owner is refused even with a different name.
		postFile(first, "two.txt", "même contenu".getBytes(), null).then().statusCode(400).body("", contains("Le contenu du fichier existe déja"));
		// A second owner may store the same content, so the duplicate rule applies per owner.
		file(owner("FT", "Same too"), "one.txt", "même contenu");

		// The expected hash is lowercase hexadecimal SHA-256 of the content, so the filter matches
		// only if the service hashes and formats the same way. The two matching files come back in
		// owner-text order.
		String hash = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest("même contenu".getBytes()));
		given().queryParam("hash", hash).get("/fichiers").then().body("datas.ownerAsString", contains("Same", "Same too"));
	}

	@Test
	void detectsTheContentTypeWhenNoneIsGiven() {
		String owner = owner("FC", "Types");
		// A content type of a single space counts as none, and the type is detected.
		String png = postFile(owner, "pixel", PNG, " ").then().statusCode(201).extract().asString();
		String text = file(owner, "texte", "du texte");
		given().get("/fichiers/{id}", png).then().body("contentType", is("image/png"));
		given().get("/fichiers/{id}", text).then().body("contentType", is("text/plain"));
	}

	@Test
	void projectsBytesAndFormattedSize() {
		// 1500 zero bytes, so the size runs past a thousand and shows its grouping separator.
		String identifier = postFile(owner("FP", "Projections"), "big.bin", new byte[1500], "application/octet-stream")
			.then().statusCode(201).extract().asString();
		// Projecting only nombreOctetsChaine leaves name and bytes null. The size text 1500 is
		// grouped with U+202F, a narrow no-break space.
		given().queryParam("projections", "nombreOctetsChaine").get("/fichiers/{id}", identifier)
			.then().body("numberOfBytesAsString", is("1\u202f500"), "name", nullValue(), "bytes", nullValue());
		// Projecting octets returns the content as base64, still with no name.
		given().queryParam("projections", "octets").get("/fichiers/{id}", identifier)
			.then().body("bytes", is(Base64.getEncoder().encodeToString(new byte[1500])), "name", nullValue());
	}

	@Test
	void refusesAnUnknownFileOrOwnerInTheFilter() {
		given().queryParam("identifiant", "absent").queryParam("idProprietaire", "inconnu").get("/fichiers").then().statusCode(400)
			.body("", contains("Aucun fichier identifié par absent", "Aucun propriétaire identifié par inconnu"));
		// getOne also refuses an unknown identifier with 400, rather than 404 or an empty body.
		given().queryParam("identifiant", "absent").get("/fichiers/un").then().statusCode(400);
	}
}

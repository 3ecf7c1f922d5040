-- Base de recettes MAKuisine : schéma et lignes de départ (catégories, origines).
-- A charger en UTF-8 avec ij de Derby (voir README.md), dans une base créée vide.

CREATE TABLE CATEGORIE (
	NUMEROCATEGORIE INTEGER GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
	NOMCATEGORIE VARCHAR(50) NOT NULL
);

CREATE TABLE SOUS_CATEGORIE (
	NUMEROCATEGORIEPLUS INTEGER GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
	NOMCATEGORIEPLUS VARCHAR(50) NOT NULL,
	NUMEROCATEGORIE INTEGER NOT NULL
);

CREATE TABLE ORIGINE (
	NUMEROORIGINE INTEGER GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
	NOMORIGINE VARCHAR(50) NOT NULL
);

CREATE TABLE ORIGINE_PRECISE (
	NUMEROORIGINEPLUS INTEGER GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
	NOMORIGINEPLUS VARCHAR(50) NOT NULL,
	NUMEROORIGINE INTEGER NOT NULL
);

CREATE TABLE RECETTE (
	NUMERORECETTE INTEGER GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
	NOMRECETTE VARCHAR(75) NOT NULL,
	NBPERSONNE INTEGER DEFAULT 0,
	TOUSINGREDIENTS VARCHAR(32600) DEFAULT '',
	TEMPSPREPARATION VARCHAR(20) DEFAULT 'Aucun',
	TEMPSCUISSON VARCHAR(20) DEFAULT 'Aucun',
	TEMPSREPOS VARCHAR(20) DEFAULT 'Aucun',
	TEMPSREFRIGERATION VARCHAR(20) DEFAULT 'Aucun',
	NUMEROCATEGORIE INTEGER,
	NUMEROCATEGORIEPLUS INTEGER,
	NUMEROORIGINE INTEGER DEFAULT 7,
	NUMEROORIGINEPLUS INTEGER DEFAULT 89,
	PREPARATION VARCHAR(32600) DEFAULT '',
	ILLUSTRATION BLOB,
	FAVORITE NUMERIC(1) DEFAULT 0,
	DIFFICULTE VARCHAR(1) DEFAULT '0',
	DEJATESTE NUMERIC(1) DEFAULT 0,
	AVECPHOTO NUMERIC(1) DEFAULT 0,
	COUTRECETTE NUMERIC(1) DEFAULT 0,
	INGREDIENTS VARCHAR(32600) DEFAULT '',
	AUTEUR VARCHAR(1000) DEFAULT 'Auteur inconnu'
);

-- 10 catégories : "Bébé" est ajoutée au démarrage avec le numéro 11 (AjoutCateg).
INSERT INTO CATEGORIE (NOMCATEGORIE) VALUES
	('Apéritifs'), ('Entrées'), ('Soupes'), ('Plats'), ('Accompagnements'),
	('Sauces'), ('Desserts'), ('Pâtisseries'), ('Boissons'), ('Conserves');

INSERT INTO SOUS_CATEGORIE (NOMCATEGORIEPLUS, NUMEROCATEGORIE) VALUES
	('Amuse-bouches', 1), ('Tartinades', 1),
	('Entrées froides', 2), ('Entrées chaudes', 2),
	('Potages', 3), ('Veloutés', 3),
	('Viandes', 4), ('Poissons', 4), ('Végétarien', 4),
	('Légumes', 5), ('Féculents', 5),
	('Sauces froides', 6), ('Sauces chaudes', 6),
	('Crèmes', 7), ('Fruits', 7),
	('Gâteaux', 8), ('Tartes', 8),
	('Alcoolisées', 9), ('Sans alcool', 9),
	('Confitures', 10), ('Bocaux', 10);

-- 6 origines : "Inconnue" est ajoutée au démarrage avec le numéro 7 (AjoutOrigine).
INSERT INTO ORIGINE (NOMORIGINE) VALUES
	('France'), ('Europe'), ('Afrique'), ('Amérique'), ('Asie'), ('Océanie');

INSERT INTO ORIGINE_PRECISE (NOMORIGINEPLUS, NUMEROORIGINE) VALUES
	('Alsace', 1), ('Bretagne', 1), ('Provence', 1),
	('Italie', 2), ('Espagne', 2),
	('Maroc', 3), ('Sénégal', 3),
	('Mexique', 4), ('États-Unis', 4),
	('Chine', 5), ('Japon', 5),
	('Australie', 6);

-- Les origines précises "Inconnue" ajoutées au démarrage commencent au numéro 89,
-- l'origine par défaut d'une recette (7, 89).
ALTER TABLE ORIGINE_PRECISE ALTER COLUMN NUMEROORIGINEPLUS RESTART WITH 89;
